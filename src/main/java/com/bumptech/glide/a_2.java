/*
 * b() returns a new a_2 whose inherited field a holds a TransitionFactory built from
 * FactorySettings(1, null)'s primary and secondary values.
 */
package com.bumptech.glide;

import settings.FactorySettings;
import transition.TransitionFactory;

public final class a_2 extends o_2 {

    public static a_2 b() {
        a_2 instance = new a_2();
        FactorySettings settings = new FactorySettings(1, null);
        instance.a = new TransitionFactory(settings.primary, settings.secondary);
        return instance;
    }
}
