/** Stand-in for the Privacy Sandbox topics manager holder: its processor records each request and answers with the topics it holds (no topics service here). */
package app.filters;

import java.util.List;

import app.items.FilterItem;

public final class FilterHolder {
    public final TopicsProcessor processor;

    public FilterHolder(TopicsProcessor processor) {
        this.processor = processor;
    }

    /** Stand-in for the topics manager: keeps the last request and returns its topics. */
    public static final class TopicsProcessor {
        public final List<String> topics;
        public FilterItem lastRequest;

        public TopicsProcessor(List<String> topics) {
            this.topics = topics;
        }

        public List<String> process(FilterItem request) {
            lastRequest = request;
            return topics;
        }
    }
}
