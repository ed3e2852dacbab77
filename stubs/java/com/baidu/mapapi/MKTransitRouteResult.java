/*
 * Stand-in for the Baidu map SDK (a device and a map renderer, not rebuilt here): a search result type the app receives and does not read.
 */
package com.baidu.mapapi;

public class MKTransitRouteResult {
}
