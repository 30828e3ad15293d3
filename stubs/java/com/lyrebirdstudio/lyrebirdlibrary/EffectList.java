/*
 * Stand-in for the Lyrebird effects library's EffectList (library not served): the names of the
 * stand-in's effects, in the index order EffectFragment.a applies them.
 */
package com.lyrebirdstudio.lyrebirdlibrary;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EffectList {

    public static final List<String> effects = Collections.unmodifiableList(Arrays.asList(
            "Gray", "Sepia", "Invert", "Warm", "Cool", "Bright"));

    private EffectList() {
    }
}
