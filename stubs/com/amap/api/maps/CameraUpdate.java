// Stand-in for AMap's CameraUpdate (com.amap.api.maps.CameraUpdate): a camera move to apply to a map (the
// stand-in map has no camera, so it carries nothing).
package com.amap.api.maps;

public class CameraUpdate {
}
