package com.melnemex.simuladorlotofacil.repository;

/**
 * Both methods return an untyped Object and, unlike the other repositories, take no Continuation.
 */
public interface IDadosApiRepository {
    Object carregarLotofacil_d1pmJ48();
    Object carregarApostaEspecifica_IoAF18A(String numeroAposta);
}
