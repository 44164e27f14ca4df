/*
 * Two-valued enum naming an image's front or back side.
 */
package com.zennelio.tubar.common

enum class ImagePosition {
    FRONT, BACK;
}
