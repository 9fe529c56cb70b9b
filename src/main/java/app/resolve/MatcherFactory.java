package app.resolve;

import classmeta.ClassInfo;

/**
 * A factory for creating a Matcher.
 */
public interface MatcherFactory {
    /**
     * Builds a matcher for the given class and flag.
     */
    Matcher create(ClassInfo clazz, boolean inherited);
}
