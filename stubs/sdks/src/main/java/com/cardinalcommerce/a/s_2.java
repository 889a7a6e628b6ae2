// Stand-in for Cardinal 3-D Secure (billing, not rebuilt here): challenges end unpaid.
package com.cardinalcommerce.a;

import java.io.Serializable;

/** Step-up challenge data; {@code f} is the flow code ("01".."05"). */
public class s_2 implements Serializable {
    private static final long serialVersionUID = 1L;

    public String f;
}
