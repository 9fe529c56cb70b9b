/*
 * A single method decides whether an instance fits a Target, and Target declares no members.
 */
package app.resolve;

/**
 * 判断一个实例是否与目标匹配。
 */
public interface Matcher {

    boolean matches(Object instance, Target target);

    /** 匹配的目标。 */
    interface Target {
    }
}
