/*
 * Stand-in for ksoap2's org.ksoap2.serialization.PropertyInfo (ksoap2 is served nowhere here): the
 * name and declared type of one property of a KvmSerializable. Written from the app's callers.
 */
package org.ksoap2.serialization;

import java.util.Vector;

public class PropertyInfo {

    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;
    public static final Class VECTOR_CLASS = Vector.class;

    public String name;
    public Object type;
}
