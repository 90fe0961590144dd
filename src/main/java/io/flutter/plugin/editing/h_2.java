package io.flutter.plugin.editing;

import result.ResultReply;

public interface h_2 {
    void a(String locale, String text, ResultReply result);
}
