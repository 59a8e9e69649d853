package com.melnemex.simuladorlotofacil.ui.theme;

import G0.J_2;

import J.o2_2;

import L0.k_2;
import L0.n_2;

import p0.c_2;

public final class TypeKt {
    /**
     * Built once at class load, so every getTypography call returns this same object.
     */
    private static final o2_2 Typography = new o2_2(new J_2(0L, c_2.r(16), k_2.y, n_2.a, c_2.q(0.5), 0, c_2.r(24), 16645977), 32255);

    public static final o2_2 getTypography() {
        return Typography;
    }
}
