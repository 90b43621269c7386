/*
 * Declares four attribution event kinds as plain constants with no fields.
 */
package com.kh.vbox.data.models.attributionModel;

public enum AttributionEventType {
    install,
    send_pin,
    confirm_pin,
    subscribe
}
