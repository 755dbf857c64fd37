// Stand-in for a Material date picker piece under its R8 name (the year/day selector toggle).
package com.google.android.material.datepicker;

public class o_2 {
    /** Toggles between the year grid and the day grid. */
    public void i() {
    }
}
