/*
 * Provides a matcher that rejects every instance and target. One static instance is shared, and
 * its factory returns that instance whatever the class or inherited flag.
 */
package app.resolve;

import classmeta.ClassInfo;

/** A {@link Matcher} that never matches. */
public class NeverMatcher implements Matcher {
    private static final MatcherFactory factory = new NeverMatcherFactory();

    static final NeverMatcher instance = new NeverMatcher();

    public static MatcherFactory getFactory() {
        return factory;
    }

    @Override
    public boolean matches(Object instance, Target target) {
        return false;
    }

    /** The NeverMatcher factory. */
    public static class NeverMatcherFactory implements MatcherFactory {
        @Override
        public Matcher create(ClassInfo clazz, boolean inherited) {
            // The matcher holds no state, so one shared instance serves every caller.
            return instance;
        }
    }
}
