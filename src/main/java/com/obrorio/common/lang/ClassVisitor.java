/*
 * Callbacks for visiting a class, its methods and its fields during reflective traversal.
 */
package com.obrorio.common.lang;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public interface ClassVisitor {
    public void visitClass(Class<?> clazz);

    public void visitMethod(Method method);

    public void visitField(Field field);
}
