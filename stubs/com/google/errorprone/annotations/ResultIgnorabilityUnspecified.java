// Stand-in for Error Prone's ResultIgnorabilityUnspecified annotation (stubs/): Play services' own copy of
// com.google.android.gms.internal.base.zao uses it, and no served error_prone_annotations version holds it.
package com.google.errorprone.annotations;

public @interface ResultIgnorabilityUnspecified {}
