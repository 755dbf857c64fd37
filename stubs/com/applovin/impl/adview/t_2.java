// Stand-in for an R8-merged class of outlined string builders; each member says what it stands in
// for.
package com.applovin.impl.adview;

public final class t_2 {
    private t_2() {
    }

    /** first + second + third + number + fourth, left open for more. */
    public static StringBuilder l(int number, String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(number).append(fourth);
    }
}
