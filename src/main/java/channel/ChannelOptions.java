/*
 * Converts between UTF-8 byte buffers and JSON text, turning decoded arrays and objects into plain
 * lists and maps and wrapping outgoing values with JSONObject.wrap before serialising.
 */
package channel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The channels' JSON codec: a call is {"method": name, "args": arguments} in UTF-8, a success
 * envelope [result], an error envelope [code, message, details]. Also a task queue's options.
 */
public class ChannelOptions {
    /**
     * One shared instance suffices because the codec keeps no state.
     */
    public static final ChannelOptions DEFAULT = new ChannelOptions();

    public MethodCall decodeMethodCall(ByteBuffer message) {
        // Copies from the buffer's position to its limit, which leaves the buffer consumed, so
        // decoding the same buffer twice sees no bytes the second time.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            JSONObject call = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            // opt gives null for an absent args key and unwrap passes null through, so a call
            // without args carries null arguments.
            return new MethodCall(call.getString("method"), unwrap(call.opt("args")));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        // The result sits alone in a one-element array; null becomes JSONObject.NULL and encodes
        // as [null].
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
    }

    private static ByteBuffer encode(JSONArray envelope) {
        return ByteBuffer.wrap(envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Object unwrap(Object json) throws JSONException {
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.get(i)));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, unwrap(object.get(key)));
            }
            return map;
        }
        // Identity check against the NULL sentinel, so [1,null] decodes to a list holding 1 and
        // null.
        return json == JSONObject.NULL ? null : json;
    }
}
