/*
 * Raw, unparameterised ArrayList subtype that declares nothing of its own.
 */
package com.my.freight.common.https.enpty;

import java.util.ArrayList;

public class SelfArrayList extends ArrayList {
}
