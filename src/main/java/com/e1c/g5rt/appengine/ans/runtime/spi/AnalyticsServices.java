package com.e1c.g5rt.appengine.ans.runtime.spi;

/**
 * Маркерный интерфейс сервисов аналитики
 */
public interface AnalyticsServices {
}
