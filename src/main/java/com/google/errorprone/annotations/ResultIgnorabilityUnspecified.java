package com.google.errorprone.annotations;

// Marks a method whose result may or may not be ignored (no served artifact holds this annotation).
public @interface ResultIgnorabilityUnspecified {}
