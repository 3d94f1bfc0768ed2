package com.obrorio.common.json.util;

/**
 * Strategies to prevent the hijacking of the results of web services returning 
 * in JSON format.
 * 
 * Generally, there are two different approaches as follows to prevent the 
 * hijacking.
 * <ul>
 * <li>Inserting some string before the JSON text to potentially cause an 
 * infinite loop.</li>
 * <li>Inserting string between /* and * / comment markers to potentially store 
 * the JSON text in a comment, and remove the comment markers at client side to 
 * continue the processing.</li>  
 * </ul>
 * 
 * In the class, we wrap up these two different approaches to prevent the 
 * hijacking.
 *  
 */
public abstract class WebHijackPreventionStrategy {
    /**
     * Prevent Infinite Loop strategy.
     * 
     * <p>Add "while(1);" before the output. 
     */
    public static final WebHijackPreventionStrategy INFINITE_LOOP = new InfiniteLoopWebHijackPreventionStrategy();

    /**
     * Prevent Comments strategy.
     * 
     * <p>Add start comment "/*", and end comment "* /" before the output. 
     */
    public static final WebHijackPreventionStrategy COMMENTS = new CommentWebHijackPreventionStrategy();

    /**
     * Prevents the web hijacking by updating the result to string.
     * 
     * @param result The result.
     * @return The output string.
     */
    public abstract String protect(String result);

    private static final class CommentWebHijackPreventionStrategy extends WebHijackPreventionStrategy {
        @Override
        public String protect(String result) {
            return "/*" + result + "*/";
        }
    }

    /**
     * Prefixes "while(1);", so a client must remove those nine characters before parsing the JSON.
     */
    private static final class InfiniteLoopWebHijackPreventionStrategy extends WebHijackPreventionStrategy {
        @Override
        public String protect(String result) {
            return "while(1);" + result;
        }
    }

}
