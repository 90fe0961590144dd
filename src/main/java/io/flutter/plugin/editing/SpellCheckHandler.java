/*
 * Starts a spell check of text for a locale and answers through result.
 */
package io.flutter.plugin.editing;

import result.ResultReply;

public interface SpellCheckHandler {
    void initiateSpellCheck(String locale, String text, ResultReply result);
}
