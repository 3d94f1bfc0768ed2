/*
 * After a bean is initialized, this checks the bean's class for ProfilerAnno. If the annotation is
 * present, it returns a class-based proxy whose advice brackets matching method calls with
 * Profiler.enter and Profiler.release. Method patterns come from the annotation's comma-separated
 * list, and an empty list profiles every method.
 */
package com.obrorio.common.lang.diagnostic;

import com.obrorio.common.lang.StringUtils;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.PatternMatchUtils;

public class ProfilerAnnoBeanPostProcessor implements BeanPostProcessor {

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
		// ProfilerAnno is not marked inherited, so only an annotation on the bean's own runtime
		// class is found.
		ProfilerAnno profilerAnno = bean.getClass().getAnnotation(ProfilerAnno.class);
		if (profilerAnno == null) {
			// 不需要代理
			return bean;
		}
		// The whole string is trimmed, then split on commas, then each piece is trimmed, so "get*,
		// save" yields get* and save.
		String[] methodNames = StringUtils.trim(StringUtils.split(StringUtils.trim(profilerAnno.methodNames()), ","));
		ProxyFactory proxyFactory = new ProxyFactory();
		proxyFactory.setTarget(bean);
		// Proxies by subclassing the bean's class, so the bean needs no interface and callers can
		// still cast to its class.
		proxyFactory.setProxyTargetClass(true);
		proxyFactory.addAdvice(new MethodInterceptor() {
			@Override
			public Object invoke(MethodInvocation invocation) throws Throwable {
				boolean matched = false;
				// Spring's simple matching treats * as a wildcard: get* matches getName but not
				// setName.
				if (!StringUtils.isEmpty(methodNames)) {
					for (String methodName : methodNames) {
						if (PatternMatchUtils.simpleMatch(methodName, invocation.getMethod().getName())) {
							matched = true;
							break;
						}
					}
				} else {
					matched = true;
				}
				if (matched) {
					// The label uses the bean's class, whereas the standalone interceptors use the
					// method's declaring class.
					Profiler.enter("[" + bean.getClass() + "." + invocation.getMethod().getName() + "]");
					try {
						// Proceeds down the chain, so later advice runs and exceptions from the
						// method arrive unwrapped.
						return invocation.proceed();
					} finally {
						Profiler.release();
					}
				} else {
					return invocation.proceed();
				}
			}
		});
		// From here on the container keeps the proxy in place of the bean.
		return proxyFactory.getProxy();
	}

	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
		return bean;
	}

}
