package com.zennelio.tubar.enums

/*
 2 Sin confirmar
 3 Confirmado
 4 En proceso
 5 Enviado
 6 Incidencia
 7 Borrado
 8 Cancelado
 9 Entregado
 10 Confirmar Soporte
 11 Autorizar Trade
 12 Cloud
*/
enum class OrderState(val id: Int) {
    /**
     * Ids start at 2 and none uses 1, so each id is its ordinal plus two.
     */
    SIN_CONFIRMAR(2),
    CONFIRMADO(3),
    EN_PROCESO(4),
    ENVIADO(5),
    INCIDENCIA(6),
    BORRADO(7),
    CANCELADO(8),
    ENTREGADO(9),
    CONFIRMAR_SOPORTE(10),
    AUTORIZAR_TRADE(11),
    CLOUD(12),
}
