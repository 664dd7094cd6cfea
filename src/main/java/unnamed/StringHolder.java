/*
 * Mutable holder with one public String field, which is null until assigned.
 */
package unnamed;

/**
 * 字符串保存类
 *
 */
public class StringHolder {

    public String value;
}
