package options

/**
 * 媒体扫描工厂；companion 供 factory.create 扩展。
 */
class MediaFactory {
    /**
     * Empty, but needed so MediaFactory.create() resolves to the factory extension.
     */
    companion object
}
