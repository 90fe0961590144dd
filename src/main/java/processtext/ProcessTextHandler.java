/*
 * Runs a text action by id and lists the available actions keyed by id.
 */
package processtext;

import result.ResultReply;

import java.util.HashMap;

public interface ProcessTextHandler {
    void processTextAction(String id, String label, boolean readOnly, ResultReply result);

    HashMap queryTextActions();
}
