package classmeta;

/**
 * 类的元信息，MatcherFactory 据此创建 Matcher。
 */
public class ClassInfo {
}
