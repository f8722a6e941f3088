// Stand-in for the ads SDK's JavaScript engine factory.
package com.google.android.gms.internal.ads;

public class ol {
}
