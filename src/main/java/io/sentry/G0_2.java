package io.sentry;

import io.flutter.view.a_2;

public class G0_2 {
    public a_2 S;
}
