/*
 * Stand-in for the Baidu map SDK (a device and a map renderer, not rebuilt here): an overlay drawn on a MapView; nothing is drawn.
 */
package com.baidu.mapapi;

public class Overlay {
}
