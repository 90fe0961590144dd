/*
 * Holds the text-processing handler, which may be assigned later.
 */
package io.sentry.internal.debugmeta;

import processtext.ProcessTextHandler;

public class ProcessTextChannel {
    public ProcessTextHandler handler;
}
