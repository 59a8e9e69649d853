package com.melnemex.simuladorlotofacil.data;

import kotlinx.coroutines.flow.Flow;

import com.melnemex.simuladorlotofacil.model.Lotofacil;

import kotlin.coroutines.Continuation;

public interface LotofacilDao {

    Object insert(Lotofacil lotofacil, Continuation continuation);

    Flow getLastLotofacil();

    Flow getAllLotofacil();

    Object findByNumeroConcurso(String concurso, Continuation continuation);

    Flow carregarApostaEspecifica (String numeroAposta);

    /**
     * Takes the contest number as an int, while findByNumeroConcurso takes a String.
     */
    Object existsByNumero(int numero, Continuation continuation);
}
