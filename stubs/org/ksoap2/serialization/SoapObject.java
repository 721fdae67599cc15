/*
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapObject (ksoap2 is served nowhere here): a named
 * element with named properties in order, built by the app as a request body and by the envelope
 * from an answer (repeated names are list items). Written from the app's callers.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;

public class SoapObject implements KvmSerializable {

    private final String namespace;
    private final String name;
    private final ArrayList<String> names = new ArrayList<String>();
    private final ArrayList<Object> values = new ArrayList<Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public boolean hasProperty(String name) {
        return names.contains(name);
    }

    /** The first property of that name. */
    public Object getProperty(String name) {
        int index = names.indexOf(name);
        if (index < 0) {
            throw new RuntimeException("no property " + name + " in " + this.name);
        }
        return values.get(index);
    }

    @Override
    public Object getProperty(int index) {
        return values.get(index);
    }

    @Override
    public int getPropertyCount() {
        return values.size();
    }

    @Override
    public void setProperty(int index, Object value) {
        values.set(index, value);
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = names.get(index);
        Object value = values.get(index);
        // A null value gives a null type here, where ksoap2 gives PropertyInfo.OBJECT_CLASS.
        info.type = value == null ? null : value.getClass();
    }
}
