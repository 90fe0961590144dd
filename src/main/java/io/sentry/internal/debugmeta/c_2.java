package io.sentry.internal.debugmeta;

import processtext.ProcessTextHandler;

public class c_2 {
    public ProcessTextHandler S;
}
