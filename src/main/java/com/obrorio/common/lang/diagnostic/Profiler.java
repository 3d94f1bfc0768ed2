package com.obrorio.common.lang.diagnostic;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-thread timing tree. enter starts an entry (the root of a new tree on a thread that has
 * none, else a child of the current entry) and release ends the current one; the outermost
 * release ends the tree. dump gives the tree being timed, or else the last one this thread ended.
 */
public class Profiler {

	private static final ThreadLocal<Entry> current = new ThreadLocal<Entry>();

	private static final ThreadLocal<Entry> last    = new ThreadLocal<Entry>();

	public static void enter(String message) {
		Entry parent = current.get();
		Entry entry = new Entry(message, parent);
		if (parent != null) {
			// Only the owning thread touches children, so an unsynchronized list is enough.
			parent.children.add(entry);
		}
		current.set(entry);
	}

	public static void release() {
		Entry entry = current.get();
		// A release without a matching enter is ignored.
		if (entry == null) {
			return;
		}
		entry.end = System.currentTimeMillis();
		current.set(entry.parent);
		if (entry.parent == null) {
			// Only a finished outermost entry is kept, and it stays until the next tree on this
			// thread ends.
			last.set(entry);
		}
	}

	/**
	 * Each entry on its own line as "[elapsed ms] message", children indented below their parent;
	 * an entry still running shows the time so far. Empty when this thread has timed nothing.
	 */
	public static String dump() {
		Entry entry = current.get();
		if (entry == null) {
			entry = last.get();
		} else {
			while (entry.parent != null) {
				entry = entry.parent;
			}
		}
		StringBuilder buf = new StringBuilder();
		if (entry != null) {
			entry.dump(buf, "");
		}
		return buf.toString();
	}

	private static class Entry {
		private final String      message;
		private final Entry       parent;
		private final long        start    = System.currentTimeMillis();
		/**
		 * A value of -1 marks an entry that is still running; dump then measures up to now.
		 */
		private long              end      = -1;
		private final List<Entry> children = new ArrayList<Entry>();

		Entry(String message, Entry parent) {
			this.message = message;
			this.parent = parent;
		}

		void dump(StringBuilder buf, String indent) {
			long elapsed = (end < 0 ? System.currentTimeMillis() : end) - start;
			buf.append(indent).append('[').append(elapsed).append("ms] ").append(message).append('\n');
			for (Entry child : children) {
				child.dump(buf, indent + "  ");
			}
		}
	}
}
