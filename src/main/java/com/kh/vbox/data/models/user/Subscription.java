package com.kh.vbox.data.models.user;

import java.io.Serializable;

/**
 * The user's subscription as the server sends it; nothing in the app reads its fields.
 */
public class Subscription implements Serializable {
}
