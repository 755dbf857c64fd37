// Stand-in for Material's MaterialCalendar under its R8 name: its selector mode (g).
package com.google.android.material.datepicker;

public class n_2 {
    /** 1 day grid, 2 year grid. */
    public int g = 1;

    /** setSelector. */
    public void i(int mode) {
        g = mode;
    }
}
