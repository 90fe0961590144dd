/*
 * Holds the spell-check handler, which may be assigned later.
 */
package spellcheck;

import io.flutter.plugin.editing.SpellCheckHandler;

public class SpellCheckChannel {
    public SpellCheckHandler handler;
}
