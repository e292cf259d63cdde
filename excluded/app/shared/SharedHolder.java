/*
 * Exposes one static SharedValue, fixed at class load to SharedValues.DEFAULT.
 */
package app.shared;

import common.SharedValue;

import app.ui2.SharedValues;

public abstract class SharedHolder {

    public static final SharedValue instance = SharedValues.DEFAULT;
}
