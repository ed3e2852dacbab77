/*
 * Stand-in for the Baidu map SDK (a device and a map renderer, not rebuilt here): one place a search found.
 */
package com.baidu.mapapi;

public class MKPoiInfo {

	public String name;
}
