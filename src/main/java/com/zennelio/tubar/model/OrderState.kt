/*
 * Enumerates order states, each paired with a fixed integer id from 2 through 11.
 */
package com.zennelio.tubar.model

enum class OrderState(val id: Int) {
    SIN_CONFIRMAR(2),
    CONFIRMADO(3),
    EN_PROCESO(4),
    ENVIADO(5),
    INCIDENCIA(6),
    BORRADO(7),
    CANCELADO(8),
    ENTREGADO(9),
    CONFIRMAR_SOPORTE(10),
    AUTORIZAR_TRADE(11)
}
