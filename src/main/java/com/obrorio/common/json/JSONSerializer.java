/*
 * Serializes objects to json-lib JSON, by default sending every bean through one shared processor
 * that reads this project's annotations. toJSON supplies the default config when none is given,
 * sends annotated Map subclasses to mapExtendToJSON, and leaves everything else to json-lib, which
 * calls back into the processor for each bean it meets. The processor walks bean properties first,
 * then annotated no-argument methods, and put applies value transforms in a fixed order before it
 * picks the key. The processor keeps no state between calls, so one instance serves every config.
 */
package com.obrorio.common.json;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSON;
import net.sf.json.JSONNull;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonBeanProcessor;
import net.sf.json.processors.JsonBeanProcessorMatcher;

import com.obrorio.common.json.annotation.MapExtend;
import com.obrorio.common.json.converter.Converter;
import com.obrorio.common.json.converter.JSONConverter;
import com.obrorio.common.json.user.LowerCaseName;
import com.obrorio.common.json.user.LowerCaseValue;
import com.obrorio.common.json.user.MatchExpression;
import com.obrorio.common.json.user.MoneyLevelString;
import com.obrorio.common.json.user.ScriptDateFormat;
import com.obrorio.common.json.user.ScriptExclude;
import com.obrorio.common.json.user.ScriptFieldMode;
import com.obrorio.common.json.user.ScriptFieldModeEnum;
import com.obrorio.common.json.user.ScriptInclude;
import com.obrorio.common.json.user.ScriptMethod;
import com.obrorio.common.json.user.ScriptName;
import com.obrorio.common.lang.exception.BenchRuntimeException;

/**
 * Java对象与JSON之间的转换，基于json-lib。<br/>
 * 没有给出配置（null）时使用缺省配置：bean转换为JSON时读取本项目的注解（{@link ScriptName}、{@link LowerCaseName}、
 * {@link LowerCaseValue}、{@link ScriptExclude}/{@link ScriptInclude}与{@link ScriptFieldMode}、{@link ScriptMethod}、
 * {@link ScriptDateFormat}、{@link MoneyLevelString}、{@link MatchExpression}、{@link Converter}、{@link MapExtend}）。
 * @see com.obrorio.common.json
 */
public class JSONSerializer {

    public static JSON toJSON(Object object) {
        // Passing null selects defaultConfig, so the one-argument form always uses the annotation
        // processor.
        return toJSON(object, null);
    }

    /**
     * 转换为JSON，字符串按照JSON文本解析
     *
     * @param config json-lib的配置，null为缺省配置
     */
    public static JSON toJSON(Object object, JsonConfig config) {
        if (config == null) {
            config = defaultConfig();
        }
        // Checked before json-lib sees the object, so that the Map's own bean properties are added
        // to its entries.
        if (isMapExtend(object)) {
            return mapExtendToJSON((Map<?, ?>) object, config);
        }
        return net.sf.json.JSONSerializer.toJSON(object, config);
    }

    public static String toJsonString(Object object, JsonConfig config) {
        return toJSON(object, config).toString();
    }

    /**
     * 缺省配置：所有bean都经过读取注解的bean处理器
     */
    public static JsonConfig defaultConfig() {
        // A new config is built on each call, so a caller can change the returned one without
        // affecting any other.
        JsonConfig config = new JsonConfig();
        // Registered only under Object.class; the matcher below maps every target class to that
        // key, so every bean json-lib meets uses this processor.
        config.registerJsonBeanProcessor(Object.class, ANNOTATION_BEAN_PROCESSOR);
        config.setJsonBeanProcessorMatcher(new JsonBeanProcessorMatcher() {
            @Override
            public Object getMatch(Class target, Set set) {
                return Object.class;
            }
        });
        return config;
    }

    private static boolean isMapExtend(Object object) {
        // Both tests are needed: the annotation is read from the runtime class, so a plain HashMap
        // never qualifies, only a Map subclass that carries MapExtend.
        return object instanceof Map && object.getClass().isAnnotationPresent(MapExtend.class);
    }

    /**
     * 扩展Map对象：Map的条目加上对象自身的属性
     */
    private static JSONObject mapExtendToJSON(Map<?, ?> map, JsonConfig config) {
        // The entries are copied into a HashMap before conversion, so this object is built from
        // the entries alone; the annotated properties are merged in afterwards.
        JSONObject json = JSONObject.fromObject(new HashMap<Object, Object>(map), config);
        JSONObject properties = ANNOTATION_BEAN_PROCESSOR.processBean(map, config);
        for (Object key : properties.keySet()) {
            // Properties are written after the entries, so a property whose key equals an entry's
            // key replaces it; an entry total=1 next to a getTotal() returning 5 gives total 5.
            json.element((String) key, properties.get(key), config);
        }
        return json;
    }

    /**
     * One stateless instance, shared by every default config and by mapExtendToJSON.
     */
    private static final AnnotationBeanProcessor ANNOTATION_BEAN_PROCESSOR = new AnnotationBeanProcessor();

    /**
     * 读取注解，把bean的属性（以及{@link ScriptMethod}方法）写成JSONObject
     */
    private static class AnnotationBeanProcessor implements JsonBeanProcessor {

        public JSONObject processBean(Object bean, JsonConfig config) {
            Class<?> beanClass = bean.getClass();
            // Include mode holds only when ScriptFieldMode is present with INCLUDE; without the
            // annotation, every property is written unless it is excluded.
            boolean includeMode = beanClass.isAnnotationPresent(ScriptFieldMode.class)
                    && beanClass.getAnnotation(ScriptFieldMode.class).value() == ScriptFieldModeEnum.INCLUDE;
            JSONObject json = new JSONObject();
            try {
                for (PropertyDescriptor descriptor : Introspector.getBeanInfo(beanClass).getPropertyDescriptors()) {
                    // A write-only property has no read method and is skipped; the Object check
                    // below drops getClass, so no class key is ever written.
                    Method getter = descriptor.getReadMethod();
                    // 扩展Map对象只取自身声明的属性，不取Map本身的（如isEmpty）
                    if (getter == null || getter.getDeclaringClass() == Object.class
                            || (bean instanceof Map && getter.getDeclaringClass().getName().startsWith("java."))) {
                        continue;
                    }
                    // The backing field is searched by property name through the superclasses, so
                    // annotations can sit on the field or on the getter; when no field is found,
                    // null is passed and only the getter is checked.
                    Field field = findField(beanClass, descriptor.getName());
                    // Exclude beats include: a property marked with both is dropped even in
                    // include mode.
                    if (isAnnotated(ScriptExclude.class, field, getter)
                            || (includeMode && !isAnnotated(ScriptInclude.class, field, getter))) {
                        continue;
                    }
                    put(json, bean, descriptor.getName(), getter, field, config);
                }
                // getMethods returns only public methods, inherited ones included, so an annotated
                // method from a superclass is found too.
                for (Method method : beanClass.getMethods()) {
                    if (method.isAnnotationPresent(ScriptMethod.class) && method.getParameterTypes().length == 0
                            && !Modifier.isStatic(method.getModifiers())) {
                        // methodKey turns getTotalAmount into totalAmount and isOpen into open,
                        // and keeps a name such as summary as it is; the field is null, so only
                        // the method's own annotations apply.
                        put(json, bean, methodKey(method.getName()), method, null, config);
                    }
                }
            } catch (Exception e) {
                // Any reflection or conversion failure, including an exception thrown inside a
                // getter, is wrapped together with the bean's class name.
                throw new BenchRuntimeException("转换JSON异常,class=" + beanClass.getName(), e);
            }
            return json;
        }

        private void put(JSONObject json, Object bean, String name, Method method, Field field, JsonConfig config)
                throws Exception {
            Class<?> beanClass = bean.getClass();
            // The raw value comes from calling the getter or annotated method; the steps below run
            // in a fixed order: regex match, converter, date format, money rounding, lower case.
            Object value = method.invoke(bean);

            // 值处理之前，先用正则表达式确定值内容：整个值匹配时取第一组（没有分组时取整个匹配），否则为null
            MatchExpression matchExpression = annotation(MatchExpression.class, field, method);
            if (matchExpression != null && value != null) {
                Matcher matcher = Pattern.compile(matchExpression.value()).matcher(value.toString());
                // With the pattern id-(\d+), the value id-42 becomes 42; a value such as id-42x
                // does not match as a whole, becomes null and is later written as JSON null.
                value = matcher.matches() ? matcher.group(matcher.groupCount() > 0 ? 1 : 0) : null;
            }
            Converter converter = annotation(Converter.class, field, method);
            if (converter != null) {
                // A new converter is made for every value through its no-argument constructor, and
                // it receives the value after the regex step, which may be null.
                JSONConverter jsonConverter = converter.value().getDeclaredConstructor().newInstance();
                value = jsonConverter.convertObjectValue(value);
            }
            ScriptDateFormat dateFormat = annotation(ScriptDateFormat.class, field, method);
            // Only Date values are formatted; a date given as a string, or null, passes through
            // unchanged, and each call builds a new SimpleDateFormat.
            if (dateFormat != null && value instanceof Date) {
                value = new SimpleDateFormat(dateFormat.value()).format((Date) value);
            }
            // Runs on whatever the earlier steps produced, a converter's result included.
            if (annotation(MoneyLevelString.class, field, method) != null && value != null) {
                value = moneyLevelString(value);
            }
            // Lower-casing touches strings only, comes after money rounding, and needs the
            // annotation on either the member or the class.
            if (value instanceof String && (isAnnotated(LowerCaseValue.class, field, method)
                    || beanClass.isAnnotationPresent(LowerCaseValue.class))) {
                value = ((String) value).toLowerCase();
            }

            ScriptName scriptName = annotation(ScriptName.class, field, method);
            // An explicit ScriptName wins; LowerCaseName on the member or the class applies only
            // when ScriptName is absent, so userName becomes username.
            if (scriptName != null) {
                name = scriptName.value();
            } else if (isAnnotated(LowerCaseName.class, field, method) || beanClass.isAnnotationPresent(LowerCaseName.class)) {
                name = name.toLowerCase();
            }

            // Null is written as JSONNull so that the key still appears in the output.
            if (value == null) {
                json.element(name, JSONNull.getInstance());
            } else if (isMapExtend(value)) {
                // Nested annotated Map subclasses get the same entries-plus-properties treatment
                // as at the top level; anything else goes to json-lib with the same config, so
                // nested beans come back through this processor.
                json.element(name, mapExtendToJSON((Map<?, ?>) value, config));
            } else {
                json.element(name, value, config);
            }
        }

        /**
         * 有效的float范围的数值显示为2位小数，四舍五入
         */
        private Object moneyLevelString(Object value) {
            try {
                // The value's text is parsed, so both a Number and a numeric String work, and
                // surrounding spaces are trimmed.
                BigDecimal number = new BigDecimal(value.toString().trim());
                // A value larger in size than Float.MAX_VALUE is returned untouched, so 1e40 stays
                // as given, while 2.345 becomes 2.35 and -2.345 becomes -2.35 under half-up
                // rounding.
                if (Math.abs(number.doubleValue()) > Float.MAX_VALUE) {
                    return value;
                }
                // toPlainString avoids exponent form, so 1E+3 comes out as 1000.00.
                return number.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            } catch (NumberFormatException e) {
                // Text that is not a number leaves the value as it was.
                return value;
            }
        }

        private static String methodKey(String methodName) {
            for (String prefix : new String[] { "get", "is" }) {
                // get is tried before is, and the length check keeps a method named just get or is
                // unchanged.
                if (methodName.startsWith(prefix) && methodName.length() > prefix.length()) {
                    // decapitalize leaves a name that starts with two capitals as it is, so getURL
                    // gives URL, not uRL.
                    return Introspector.decapitalize(methodName.substring(prefix.length()));
                }
            }
            return methodName;
        }

        private static Field findField(Class<?> clazz, String name) {
            // Walks up to Object but not into it and returns the first field declared under that
            // name, so a subclass field hides a superclass one; null when there is none.
            for (Class<?> current = clazz; current != null && current != Object.class; current = current.getSuperclass()) {
                try {
                    return current.getDeclaredField(name);
                } catch (NoSuchFieldException e) {
                    // 继续在父类中查找
                }
            }
            return null;
        }

        /**
         * Members are checked in order, and every call here passes the field before the method, so
         * the field's annotation wins when both have one; null members are skipped, which lets
         * methods without a field pass null.
         */
        private static <A extends Annotation> A annotation(Class<A> type, AccessibleObject... members) {
            for (AccessibleObject member : members) {
                if (member != null && member.isAnnotationPresent(type)) {
                    return member.getAnnotation(type);
                }
            }
            return null;
        }

        private static boolean isAnnotated(Class<? extends Annotation> type, AccessibleObject... members) {
            return annotation(type, members) != null;
        }
    }
}
