/*
 * Stand-in for the Baidu map SDK (a device and a map renderer, not rebuilt here): the address of a reverse-geocoded point.
 */
package com.baidu.mapapi;

public class MKAddrInfo {

	public String strAddr;
}
