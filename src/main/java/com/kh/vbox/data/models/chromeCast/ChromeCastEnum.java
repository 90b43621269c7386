/*
 * Declares three constants that ChromeCastModel pairs with a video.
 */
package com.kh.vbox.data.models.chromeCast;

public enum ChromeCastEnum {
    playVideo,
    showExpandedController,
    videoDisconneted
}
