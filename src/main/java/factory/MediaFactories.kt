package factory

import options.MediaFactory

/** 创建默认的媒体扫描工厂。 */
fun MediaFactory.Companion.create(): MediaFactory = MediaFactory()
