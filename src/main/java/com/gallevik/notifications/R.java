package com.gallevik.notifications;

public final class R {
    private R() {}
}
