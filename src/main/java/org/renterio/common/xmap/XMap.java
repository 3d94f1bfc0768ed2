/*
 * Binds annotated classes to XML and back. register turns a class's annotated fields and setters
 * into Member descriptors cached in members, following member types that are XObject classes and
 * the xParent chain. roots maps element names to classes for load(InputStream). Loading creates
 * objects through the no-argument constructor and fills each member by kind, from DOM elements or
 * from a path-keyed Map. Plain values go through the factories or convert. asXmlString builds a
 * DOM tree in member order and serializes it, and classes met along the way are registered on
 * demand.
 */
package org.renterio.common.xmap;

import java.io.InputStream;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.renterio.common.xmap.annotation.XMemberAnnotation;
import org.renterio.common.xmap.annotation.XNode;
import org.renterio.common.xmap.annotation.XNodeList;
import org.renterio.common.xmap.annotation.XNodeMap;
import org.renterio.common.xmap.annotation.XObject;
import org.springframework.util.ClassUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Maps XML (or a Map of values) to objects annotated with {@link XObject} and their
 * {@link XNode}, {@link XNodeList} and {@link XNodeMap} members, and writes them back.
 * <p>
 * A member path names child elements separated by "/", and may end with "@attr" for an attribute
 * of the element reached so far. Members are fields or setter methods.
 */
public class XMap {

    /** Registered root classes by their element name. */
    private final Map<String, Class<?>>               roots     = new HashMap<String, Class<?>>();

    /**
     * Member descriptors per class. An entry is stored before its members are collected, so a
     * class whose member has its own type ends the recursion in register.
     */
    private final Map<Class<?>, List<Member>>         members   = new HashMap<Class<?>, List<Member>>();

    /**
     * Factories keyed by exact class; value() walks superclasses to find one, and setValueFactory
     * replaces any entry for the same class.
     */
    private final Map<Class<?>, XValueFactory>        factories = new HashMap<Class<?>, XValueFactory>();

    public XMap() {
        // Built-in factories cover String, the numeric and boolean wrappers with their primitives,
        // and BigDecimal; char and Character have none.
        for (final Class<?> type : new Class<?>[] { String.class, Integer.class, int.class, Long.class, long.class,
                Double.class, double.class, Float.class, float.class, Boolean.class, boolean.class, Short.class,
                short.class, Byte.class, byte.class, BigDecimal.class }) {
            factories.put(type, new XValueFactory() {
                @Override
                public Object getValue(Context ctx, String input) {
                    return convert(type, input);
                }
            });
        }
    }

    /**
     * The factory used for members of this type or of any subtype (register one for Enum.class to
     * serve every enum).
     */
    public void setValueFactory(Class<?> type, XValueFactory factory) {
        factories.put(type, factory);
    }

    /**
     * Registers an {@link XObject} class and the object classes its members use.
     *
     * @param root whether XML whose root element carries the class's name loads as this class
     */
    public void register(Class<?> clazz, boolean root) {
        if (root) {
            // The root entry is recorded before the already-registered check, so a class
            // registered first as a member and later as a root still becomes a root.
            roots.put(nameOf(clazz), clazz);
        }
        if (members.containsKey(clazz)) {
            return;
        }
        List<Member> list = new ArrayList<Member>();
        members.put(clazz, list);
        collectMembers(clazz, list);
        // Only XObject value types recurse. For lists and maps that is the component type, so
        // plain value types are never registered.
        for (Member member : list) {
            if (member.valueType().isAnnotationPresent(XObject.class)) {
                register(member.valueType(), false);
            }
        }
    }

    private static String nameOf(Class<?> clazz) {
        XObject xobject = clazz.getAnnotation(XObject.class);
        // No annotation, or an empty value, gives the simple class name: @XObject("") on class
        // Server yields Server.
        return xobject == null || xobject.value().length() == 0 ? clazz.getSimpleName() : xobject.value();
    }

    private void collectMembers(Class<?> clazz, List<Member> list) {
        // Only the class's own declared fields and methods are scanned; Java superclasses are not,
        // only the xParent chain.
        for (Field field : clazz.getDeclaredFields()) {
            Member member = Member.of(field, null);
            if (member != null) {
                list.add(member);
            }
        }
        for (Method method : clazz.getDeclaredMethods()) {
            Member member = Member.of(method, clazz);
            if (member != null) {
                list.add(member);
            }
        }
        XObject xobject = clazz.getAnnotation(XObject.class);
        // xParent defaults to XObject.class, meaning no parent; a parent's members are appended
        // after the child's.
        if (xobject != null && xobject.xParent() != XObject.class) {
            collectMembers(xobject.xParent(), list);
        }
    }

    private List<Member> membersOf(Class<?> clazz) {
        if (!members.containsKey(clazz)) {
            register(clazz, false);
        }
        return members.get(clazz);
    }

    // ------------------------------------------------------------------ loading XML

    /**
     * Loads the XML; its root element picks the registered class by its {@link XObject} name.
     */
    public Object load(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // This parser feature turns off fetching external DTDs. A parser that does not know the
        // feature makes setFeature throw, which fails every load.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        Class<?> clazz = roots.get(root.getNodeName());
        if (clazz == null) {
            throw new IllegalArgumentException("no class registered for element " + root.getNodeName());
        }
        return load(root, clazz);
    }

    private Object load(Element element, Class<?> clazz) throws Exception {
        Object object = newInstance(clazz);
        for (Member member : membersOf(clazz)) {
            Object value = null;
            if (member.kind == XMemberAnnotation.NODE) {
                value = readNode(element, member.path, member.trim, member.valueType());
            } else {
                // Lists and maps take every direct child named by the last path step, in document
                // order.
                List<Element> elements = elements(element, member.path);
                if (member.kind == XMemberAnnotation.NODE_LIST) {
                    Collection<Object> collection = newCollection(member.type);
                    for (Element each : elements) {
                        // Each item is read from its own element, so XObject components load from
                        // that element's subtree.
                        collection.add(read(each, text(each, member.trim), member.componentType));
                    }
                    value = collection;
                } else {
                    Map<Object, Object> map = newMap(member.type);
                    for (Element each : elements) {
                        // An "@name" key reads that attribute of the entry, which is empty text
                        // when absent. Any other key reads the trimmed text of the first child
                        // element of that name, and gives a null key when there is no such child.
                        String key = member.key.startsWith("@") ? each.getAttribute(member.key.substring(1))
                                : text(firstChild(each, member.key), true);
                        // A key child element is no part of the entry's value text.
                        Element valueElement = (Element) each.cloneNode(true);
                        // Example with key "name": <entry><name>a</name>1</entry> gives key a and
                        // value text 1, where the full text would be a1. The original element, key
                        // child included, still goes to read for XObject values.
                        Element keyChild = firstChild(valueElement, member.key);
                        if (keyChild != null) {
                            valueElement.removeChild(keyChild);
                        }
                        // Keys go through convert, not the factories, so keyType is limited to
                        // String, the numbers, booleans and BigDecimal.
                        map.put(convert(member.keyType, key), read(each, text(valueElement, member.trim), member.componentType));
                    }
                    value = map;
                }
            }
            // Only null leaves a member untouched. Lists and maps are never null here, so an empty
            // collection replaces any initial value.
            if (value != null) {
                member.set(object, value);
            }
        }
        return object;
    }

    private Object readNode(Element element, String path, boolean trim, Class<?> type) throws Exception {
        Element parent = parentOf(element, path);
        // With no slash, lastIndexOf returns -1 and last is the whole path.
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (parent == null) {
            return null;
        }
        // Example: server/@port goes to the first <server> child and reads its port attribute.
        if (last.startsWith("@")) {
            // hasAttribute turns a missing attribute into null, which leaves the member unchanged,
            // rather than into empty text that a number conversion would reject.
            return parent.hasAttribute(last.substring(1)) ? read(parent, attribute(parent, last, trim), type) : null;
        }
        Element node = ".".equals(last) ? parent : firstChild(parent, last);
        return node == null ? null : read(node, text(node, trim), type);
    }

    private static String attribute(Element element, String name, boolean trim) {
        String value = element.getAttribute(name.substring(1));
        return trim ? value.trim() : value;
    }

    private Object read(Element element, String text, Class<?> type) throws Exception {
        // Object classes load from the element and ignore the text; other types go to a factory
        // with a Context that carries the element.
        if (type.isAnnotationPresent(XObject.class)) {
            return load(element, type);
        }
        return value(new Context(this, element), type, text);
    }

    private Object value(Context ctx, Class<?> type, String text) {
        // The search stops at the first class in the superclass chain that has a factory.
        // Interfaces are never consulted, and a primitive has no superclass, so int finds only its
        // own entry.
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            XValueFactory factory = factories.get(current);
            if (factory != null) {
                return factory.getValue(ctx, type, text);
            }
        }
        throw new IllegalArgumentException("no value factory for " + type.getName());
    }

    /**
     * The element the last step of the path is read from, or null when a step is missing.
     */
    private static Element parentOf(Element element, String path) {
        int slash = path.lastIndexOf('/');
        // Example: a/b/c walks a/b, while a path without '/' stays on the element itself.
        return slash < 0 ? element : walk(element, path.substring(0, slash));
    }

    private static Element walk(Element element, String path) {
        Element current = element;
        for (String name : path.split("/")) {
            if (current == null) {
                return null;
            }
            current = ".".equals(name) ? current : firstChild(current, name);
        }
        return current;
    }

    private static List<Element> elements(Element element, String path) {
        Element parent = parentOf(element, path);
        List<Element> result = new ArrayList<Element>();
        if (parent != null) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element && child.getNodeName().equals(name)) {
                    result.add((Element) child);
                }
            }
        }
        return result;
    }

    private static Element firstChild(Element element, String name) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && child.getNodeName().equals(name)) {
                return (Element) child;
            }
        }
        return null;
    }

    private static String text(Element element, boolean trim) {
        if (element == null) {
            return null;
        }
        // getTextContent joins the text of all descendants, CDATA included, so an element with
        // children returns their texts run together.
        String text = element.getTextContent();
        return trim ? text.trim() : text;
    }

    // ------------------------------------------------------------------ loading a Map

    /**
     * Loads an object from a Map whose keys are the member paths behind keyPrefix. A member of
     * an object class reads a nested Map under its path, or the keys that start with its path and
     * "/". A list reads a Collection or array, a map member a Map.
     */
    public <T> T load(Map<String, Object> map, String keyPrefix, Class<T> clazz) throws Exception {
        T object = clazz.cast(newInstance(clazz));
        // There is no XML here, so the Context has a null element, and factories meet that case on
        // this path.
        Context ctx = new Context(this, null);
        for (Member member : membersOf(clazz)) {
            // Example: prefix db/ and path url give the key db/url; attribute paths keep their
            // '@', as in server/@port.
            String key = keyPrefix + member.path;
            Object raw = map.get(key);
            Object value = null;
            if (member.kind == XMemberAnnotation.NODE) {
                if (raw == null && member.valueType().isAnnotationPresent(XObject.class)) {
                    // A nested object with no direct entry loads from the keys under path plus
                    // "/". The result is never null, so the member is set even when no key
                    // matches.
                    value = load(map, key + "/", member.valueType());
                } else {
                    value = fromMapValue(ctx, raw, member.valueType());
                }
            } else if (member.kind == XMemberAnnotation.NODE_LIST && raw != null) {
                Collection<Object> collection = newCollection(member.type);
                // Arrays, primitive ones included, are boxed item by item; a raw value that is
                // neither an array nor a Collection fails the cast.
                for (Object each : raw.getClass().isArray() ? arrayToList(raw) : (Collection<?>) raw) {
                    collection.add(fromMapValue(ctx, each, member.componentType));
                }
                value = collection;
            } else if (member.kind == XMemberAnnotation.NODE_MAP && raw != null) {
                Map<Object, Object> values = newMap(member.type);
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) raw).entrySet()) {
                    // Map keys are turned into strings and then converted, so a raw key 7 becomes
                    // Integer 7 for an Integer keyType.
                    values.put(convert(member.keyType, String.valueOf(entry.getKey())),
                            fromMapValue(ctx, entry.getValue(), member.componentType));
                }
                value = values;
            }
            if (value != null) {
                member.set(object, value);
            }
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    private Object fromMapValue(Context ctx, Object raw, Class<?> type) throws Exception {
        // wrap lets a raw Integer match an int member, and a value already of the type is returned
        // as the same object.
        if (raw == null || wrap(type).isInstance(raw)) {
            return raw;
        }
        if (raw instanceof Map && type.isAnnotationPresent(XObject.class)) {
            // A nested Map for an object type loads with an empty prefix, since its keys are that
            // object's own paths.
            return load((Map<String, Object>) raw, "", type);
        }
        // Anything else is turned into a string and sent to the type's factory: with the built-in
        // ones, a raw Long 5 for an int member becomes "5" and then Integer 5.
        return value(ctx, type, String.valueOf(raw));
    }

    private static List<Object> arrayToList(Object array) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < Array.getLength(array); i++) {
            list.add(Array.get(array, i));
        }
        return list;
    }

    // ------------------------------------------------------------------ writing

    /**
     * Writes the object as XML in the given encoding.
     *
     * @param fields the names of the members to write (field or property names); null or empty
     *            writes them all
     */
    public String asXmlString(Object object, String encoding, List<String> fields) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        // The root element takes the class's XObject name, the same name that load(InputStream)
        // looks up.
        Element root = document.createElement(nameOf(object.getClass()));
        document.appendChild(root);
        write(root, object, fields);

        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // Output goes to a StringWriter, so the encoding only appears in the XML declaration;
        // turning the string into bytes is up to the caller.
        transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter out = new StringWriter();
        transformer.transform(new DOMSource(document), new StreamResult(out));
        return out.toString();
    }

    private void write(Element element, Object object, List<String> fields) throws Exception {
        for (Member member : ordered(object.getClass())) {
            // Filtering compares member names, not paths, and applies only at this level: nested
            // objects are written whole.
            if (fields != null && !fields.isEmpty() && !fields.contains(member.name)) {
                continue;
            }
            Object value = member.get(object);
            // Null members produce no node, so loading the XML back leaves their initial values.
            if (value == null) {
                continue;
            }
            int slash = member.path.lastIndexOf('/');
            // Intermediate steps reuse existing elements, so members server/@host and server/@port
            // share one <server>.
            Element parent = slash < 0 ? element : create(element, member.path.substring(0, slash), true);
            String last = member.path.substring(slash + 1);
            if (member.kind == XMemberAnnotation.NODE) {
                if (last.startsWith("@")) {
                    parent.setAttribute(last.substring(1), toText(value));
                } else {
                    // The last step always gets a new element, or the parent itself when it is
                    // '.'.
                    writeValue(".".equals(last) ? parent : create(parent, last, false), value, member.cdata);
                }
            } else {
                if (member.kind == XMemberAnnotation.NODE_LIST) {
                    for (Object each : (Collection<?>) value) {
                        writeValue(create(parent, last, false), each, member.cdata);
                    }
                } else {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                        Element child = create(parent, last, false);
                        // The key goes into an attribute or into a first child element, and the
                        // value is appended after it, the same layout that load strips the key
                        // child from.
                        if (member.key.startsWith("@")) {
                            child.setAttribute(member.key.substring(1), toText(entry.getKey()));
                        } else {
                            create(child, member.key, false).setTextContent(toText(entry.getKey()));
                        }
                        writeValue(child, entry.getValue(), member.cdata);
                    }
                }
            }
        }
    }

    private void writeValue(Element element, Object value, boolean cdata) throws Exception {
        // A null list item or map value leaves its element empty.
        if (value == null) {
            return;
        }
        // Object values nest through write with no field filter; others become a CDATA section or
        // a plain text node, via toText.
        if (value.getClass().isAnnotationPresent(XObject.class)) {
            write(element, value, null);
        } else if (cdata) {
            element.appendChild(element.getOwnerDocument().createCDATASection(toText(value)));
        } else {
            element.appendChild(element.getOwnerDocument().createTextNode(toText(value)));
        }
    }

    /**
     * Creates the elements of the path below the element; with reuse, an existing element of a
     * name is taken instead of a new one.
     */
    private static Element create(Element element, String path, boolean reuse) {
        Element current = element;
        for (String name : path.split("/")) {
            if (".".equals(name)) {
                continue;
            }
            Element child = reuse ? firstChild(current, name) : null;
            if (child == null) {
                child = current.getOwnerDocument().createElement(name);
                current.appendChild(child);
            }
            current = child;
        }
        return current;
    }

    /**
     * Members in the {@link XObject#order()} given (by member name or path), the rest in the
     * alphabetical order of their paths.
     */
    private List<Member> ordered(Class<?> clazz) {
        // Sorting a copy keeps the cached member list of the class in its collected order.
        List<Member> list = new ArrayList<Member>(membersOf(clazz));
        XObject xobject = clazz.getAnnotation(XObject.class);
        final List<String> order = new ArrayList<String>();
        if (xobject != null) {
            Collections.addAll(order, xobject.order());
        }
        Collections.sort(list, new Comparator<Member>() {
            public int compare(Member a, Member b) {
                int ia = position(order, a);
                int ib = position(order, b);
                // Positions run from 0 to MAX_VALUE, so the difference cannot overflow, and two
                // unlisted members fall back to path order. Example: order {port} with paths
                // @host, @port and name gives @port, then @host before name, since '@' sorts
                // before letters.
                return ia != ib ? ia - ib : a.path.compareTo(b.path);
            }
        });
        return list;
    }

    private static int position(List<String> order, Member member) {
        int index = order.indexOf(member.name);
        if (index < 0) {
            index = order.indexOf(member.path);
        }
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    private static String toText(Object value) {
        // Enums are written by name(), not toString(); everything else by String.valueOf, so a
        // null map key becomes "null".
        return value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value);
    }

    // ------------------------------------------------------------------ types

    private static Object newInstance(Class<?> clazz) throws Exception {
        // A class without a no-argument constructor fails here with NoSuchMethodException;
        // setAccessible lets a private constructor be used.
        java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    @SuppressWarnings("unchecked")
    private static Collection<Object> newCollection(Class<?> type) throws Exception {
        // Interfaces and abstract types get a default: Set types a HashSet, any other collection
        // type an ArrayList. Concrete types are instantiated.
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            return Set.class.isAssignableFrom(type) ? new HashSet<Object>() : new ArrayList<Object>();
        }
        return (Collection<Object>) newInstance(type);
    }

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> newMap(Class<?> type) throws Exception {
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            // SortedMap types get a TreeMap, and other abstract map types get a LinkedHashMap that
            // keeps document order.
            return java.util.SortedMap.class.isAssignableFrom(type) ? new TreeMap<Object, Object>()
                    : new LinkedHashMap<Object, Object>();
        }
        return (Map<Object, Object>) newInstance(type);
    }

    private static Class<?> wrap(Class<?> type) {
        return ClassUtils.resolvePrimitiveIfNecessary(type);
    }

    /**
     * Text to a String, number or boolean of the (possibly primitive) type.
     */
    private static Object convert(Class<?> type, String text) {
        Class<?> wrapped = wrap(type);
        // Strings come back untrimmed, so only the member's trim flag decides; null text stays
        // null for every type.
        if (wrapped == String.class || text == null) {
            return text;
        }
        // Other types are trimmed before parsing: " 42 " becomes Integer 42, while "abc" throws
        // NumberFormatException. Boolean.valueOf never throws and gives true only for "true" in
        // any case.
        text = text.trim();
        if (wrapped == Integer.class) {
            return Integer.valueOf(text);
        }
        if (wrapped == Long.class) {
            return Long.valueOf(text);
        }
        if (wrapped == Double.class) {
            return Double.valueOf(text);
        }
        if (wrapped == Float.class) {
            return Float.valueOf(text);
        }
        if (wrapped == Boolean.class) {
            return Boolean.valueOf(text);
        }
        if (wrapped == Short.class) {
            return Short.valueOf(text);
        }
        if (wrapped == Byte.class) {
            return Byte.valueOf(text);
        }
        if (wrapped == BigDecimal.class) {
            return new BigDecimal(text);
        }
        throw new IllegalArgumentException("unsupported key type " + type.getName());
    }

    /**
     * One annotated field or setter method.
     */
    private static class Member {
        int             kind;
        String          name;
        String          path;
        boolean         trim;
        boolean         cdata;
        /**
         * The declared field or setter type for a node. For lists and maps it is the annotation's
         * type, which decides the collection or map created.
         */
        Class<?>        type;
        /**
         * Item type of a list or value type of a map; null for nodes.
         */
        Class<?>        componentType;
        Class<?>        keyType;
        String          key;
        Field           field;
        Method          setter;
        Method          getter;

        static Member of(AccessibleObject accessible, Class<?> owner) {
            Member member = new Member();
            XNode node = accessible.getAnnotation(XNode.class);
            XNodeList list = accessible.getAnnotation(XNodeList.class);
            XNodeMap map = accessible.getAnnotation(XNodeMap.class);
            if (accessible instanceof Field) {
                member.field = (Field) accessible;
                member.name = member.field.getName();
                member.type = member.field.getType();
            } else {
                Method method = (Method) accessible;
                // Methods count only with exactly one parameter and one of the three annotations.
                if (method.getParameterTypes().length != 1 || (node == null && list == null && map == null)) {
                    return null;
                }
                member.setter = method;
                String property = method.getName().startsWith("set") ? method.getName().substring(3) : method.getName();
                // setPort gives property Port and name port, while decapitalize keeps setURL as
                // URL; a method name without "set" is used whole.
                member.name = java.beans.Introspector.decapitalize(property);
                member.type = method.getParameterTypes()[0];
                for (String prefix : new String[] { "get", "is" }) {
                    try {
                        // Only the owner's own declared methods are searched, get before is.
                        // Without a getter the member reads as null and is never written.
                        member.getter = owner.getDeclaredMethod(prefix + property);
                        member.getter.setAccessible(true);
                        break;
                    } catch (NoSuchMethodException e) {
                        // no getter of this form
                    }
                }
            }
            if (node != null) {
                member.kind = XMemberAnnotation.NODE;
                // An empty node path defaults to the member name, while list and map paths are
                // used as given.
                member.path = node.value().length() == 0 ? member.name : node.value();
                member.trim = node.trim();
                member.cdata = node.cdata();
            } else if (list != null) {
                member.kind = XMemberAnnotation.NODE_LIST;
                member.path = list.value();
                member.trim = list.trim();
                member.cdata = list.cdata();
                member.type = list.type();
                member.componentType = list.componentType();
            } else if (map != null) {
                member.kind = XMemberAnnotation.NODE_MAP;
                member.path = map.value();
                member.trim = map.trim();
                member.cdata = map.cdata();
                member.type = map.type();
                member.componentType = map.componentType();
                member.keyType = map.keyType();
                member.key = map.key();
            } else {
                return null;
            }
            accessible.setAccessible(true);
            return member;
        }

        Class<?> valueType() {
            return kind == XMemberAnnotation.NODE ? type : componentType;
        }

        void set(Object object, Object value) throws Exception {
            if (field != null) {
                field.set(object, value);
            } else {
                setter.invoke(object, value);
            }
        }

        Object get(Object object) throws Exception {
            if (field != null) {
                return field.get(object);
            }
            return getter == null ? null : getter.invoke(object);
        }
    }
}
