package com.melnemex.simuladorlotofacil.model.enumeradores;

import g2.f_2;

import o3.a_2;

public enum AverageOption {
    TOTAL,
    SIX_MONTHS,
    ONE_YEAR;

    /**
     * Built once from values(), which lists constants in declaration order, so reordering the
     * constants reorders the entries.
     */
    private static final a_2 $ENTRIES = f_2.l(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
