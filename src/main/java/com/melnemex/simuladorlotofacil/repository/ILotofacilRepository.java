package com.melnemex.simuladorlotofacil.repository;

import kotlinx.coroutines.flow.Flow;

import com.melnemex.simuladorlotofacil.model.Lotofacil;

import kotlin.coroutines.Continuation;

public interface ILotofacilRepository {
    Object insert (Lotofacil jogo, Continuation $completion);
    Flow getAllLotofacil();
    // Obtém o último resultado
    Object getLastLotofacil(Continuation $completion);
     Flow getApostaEspecifica(String numeroAposta);
     /**
      * Takes the contest number as a String, while LotofacilDao.existsByNumero takes an int.
      */
     Object concursoExists(String numeroConcurso,Continuation $completion);
}
