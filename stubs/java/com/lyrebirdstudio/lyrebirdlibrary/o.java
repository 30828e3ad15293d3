/*
 * Stand-in for the Lyrebird effects library's callback holder `o` (library not served): the two
 * callbacks this app implements, named as the app's code names them.
 */
package com.lyrebirdstudio.lyrebirdlibrary;

public final class o {

    private o() {
    }

    /** Told the index of the effect the user tapped. */
    public interface a_2 {
        void a(int i);
    }

    /** Told a value that a control of the effects list reports. */
    public interface b_2 {
        void a(int i);
    }
}
