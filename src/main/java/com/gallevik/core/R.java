package com.gallevik.core;

public final class R {
    private R() {}
}
