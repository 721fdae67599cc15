/*
 * Stand-in for ksoap2's org.ksoap2.serialization.KvmSerializable (ksoap2 is served nowhere here): an
 * object that SoapSerializationEnvelope writes as an element with one child per indexed property.
 * Written from the app's callers (its value classes).
 */
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {

    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    /** Sets info.name (the element name) and info.type of the property at index. */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
