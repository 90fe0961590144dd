package io.flutter.view;

public class a_2 {
    public p_2 a;
}
