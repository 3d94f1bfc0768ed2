/*
 * Times HTTP requests to a set of URLs as a scheduled task. execute walks the targets map in
 * insertion order and, for each URL, posts an empty parameter map ten times through one shared
 * grabber, logging the elapsed milliseconds of every attempt. The grabber's template is built in
 * an instance initializer with 2000 ms connection and socket timeouts before any call runs. main
 * can swap in its own targets through setTargets before calling execute.
 */
package com.obrorio;

import com.obrorio.common.lang.web.httpclient.HttpClientGrabber;
import com.obrorio.common.lang.web.httpclient.HttpClientTemplate;
import com.obrorio.common.scheduler.task.Task;

import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class TestConnectionTask implements Task{

	HttpClientGrabber grabber = new HttpClientGrabber();
	private final static Logger log = Logger.getLogger(TestConnectionTask.class);
	{
		HttpClientTemplate template = new HttpClientTemplate();
		template.setSoTimeout(2000);
		template.setConnectionTimeout(2000);
		try {
			// Any exception from afterPropertiesSet is discarded, so the grabber receives the
			// template whether or not that step succeeded.
			template.afterPropertiesSet();
		} catch (Exception e) {
		}
		grabber.setHttpClientTemplate(template);
	}
	
	
	/** The hosts to time, url to tag; a setting, defaulting to the four below. */
	private Map<String, String> targets = new LinkedHashMap<String, String>();
	{
		targets.put("http://baidu.com","baidu");
		targets.put("http://api.sample-one.example","sampleone");
		targets.put("http://www.sample-two.example", "sampletwowww");
		targets.put("http://api.sample-two.example", "sampletwoapi");
	}

	@Override
	public void execute() {
	
		// Each call makes 10 sequential attempts, so a full run with the default four targets
		// issues 40 requests one after another.
		for (Map.Entry<String, String> target : targets.entrySet()) {
			executeInnerHttpClient(target.getKey(), target.getValue());
		}
		
	}
	
	/**
	 * URLs given as arguments replace the default targets.
	 */
	public static void main(String [] args){
		TestConnectionTask task = new TestConnectionTask();
		if (args.length > 0) {
			Map<String, String> targets = new LinkedHashMap<String, String>();
			for (String url : args) {
				// Each URL doubles as its own tag, and a URL given twice ends up as one entry
				// because the URLs are the map keys.
				targets.put(url, url);
			}
			task.setTargets(targets);
		}
		task.execute();
	}

	public void setTargets(Map<String, String> targets) {
		this.targets = targets;
	}

	private void executeInnerHttpClient(String url,String tag) {
		for(int i=0;i<10;i++){
			long start = System.currentTimeMillis();
			try {
				grabber.postGrab(url, new HashMap<String,String>());
			} catch (Exception e) {
				log.error("使用HttpClient方式访问"+url+"异常", e);
			}	
			// This runs after the catch as well, so a failed attempt still logs a time, which then
			// includes however long the failure took.
			log.error("使用HttpClient方式访问"+url+"，耗时="+(System.currentTimeMillis()-start));
		}
	}

	private void executeHttpConnection(String url,String tag) {
		for(int i=0;i<10;i++){
			long start = System.currentTimeMillis();
			try{
				URLConnection con = new URL(url).openConnection();
				IOUtils.toString(con.getInputStream());
			}catch(Exception e){
				log.error("urlconnection访问"+url+"异常", e);
			}
			log.error("使用URLConnection方式访问"+url+"，耗时="+(System.currentTimeMillis()-start));
		}
	}

	@Override
	public boolean isMultiInstance() {
		return false;
	}
	
}
